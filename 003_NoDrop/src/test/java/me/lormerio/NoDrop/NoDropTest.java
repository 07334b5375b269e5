/*
 * Scripts a death without permission, one with permission.nodrop, then a mob death: only the
 * permitted player's drops are cleared, the others keep theirs.
 */
package me.lormerio.NoDrop;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.util.Scanner;
import org.bukkit.Server;
import org.junit.Test;

public class NoDropTest {
    @Test
    public void onlyPermissionNodropDropsNothing() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new Server().start(new Scanner("die STONE\nperm permission.nodrop\ndie STONE\nmob BONE"), new PrintStream(out));
        assertEquals("drops: [STONE]\ndrops: []\ndrops: [BONE]\n", out.toString());
    }
}
