/*
 * Runs a player death and a mob death through the stub server: the player's STONE is removed while
 * the mob's BONE stays.
 */
package me.lormerio.NoDrop;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.util.Scanner;
import org.bukkit.Server;
import org.junit.Test;

public class NoDropTest {
    @Test
    public void everyPlayerDropsNothingAndMobsKeepTheirDrops() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new Server().start(new Scanner("die STONE\nmob BONE"), new PrintStream(out));
        assertEquals("drops: []\ndrops: [BONE]\n", out.toString());
    }
}
