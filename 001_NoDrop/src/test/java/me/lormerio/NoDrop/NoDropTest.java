/*
 * Drives the plugin through the stub Server with scripted console lines and checks what the player
 * is sent, what is logged and what config.yml holds. Each run gets a fresh server and player;
 * state passes between runs of one test only through that file, which every test first deletes.
 */
package me.lormerio.NoDrop;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Scanner;
import java.util.logging.*;
import org.bukkit.Server;
import org.junit.*;

public class NoDropTest {
    /**
     * Grants permission.info; without it /nodrop prints nothing.
     */
    private static final String INFO = "perm permission.info";
    private final Path config = Path.of("plugins/NoDrop/config.yml");

    @Before
    public void removeConfig() throws Exception {
        Files.deleteIfExists(config);
    }

    /**
     * Each call builds a fresh server and player, so granted permissions reset while config.yml
     * persists; returns everything printed.
     */
    private static String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new Server().start(new Scanner(String.join("\n", lines)), new PrintStream(out));
        return out.toString();
    }

    @Test
    public void enableLogsAndWritesTheDefaultConfigOnlyWhenNoneIsThere() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        // Added to the root logger so enable and disable messages logged through java.util.logging
        // reach the buffer.
        Logger.getLogger("").addHandler(handler);
        run();
        handler.flush();
        assertTrue(log.toString().matches("(?s).*Has Been Enable!.*Has Been Disabled!.*"));
        assertEquals("DropItemsOnDeath: false\nDropItemsFromInv: false\n", Files.readString(config));
        // An existing file, even one holding an empty map, must survive the next run unchanged.
        Files.writeString(config, "{}");
        run();
        assertEquals("{}", Files.readString(config));
    }

    @Test
    public void helpNeedsPermissionInfo() throws Exception {
        assertEquals("", run("/nodrop"));
        assertTrue(run(INFO, "/nodrop").contains("NoDrop Commands"));
    }

    @Test
    public void enableAndDisableSetThePlayersWorld() throws Exception {
        // Trace: enable marks the current world, on succeeds, disable unmarks it, so the second on
        // is refused.
        assertEquals("§aNoDrop is enabled in this world\n§aNoDrop is turned ON\n§cNoDrop is disabled in this world\n"
                + "§4You need to enable Nodrop!\n", run(INFO, "/nodrop enable", "/nodrop on", "/nodrop disable", "/nodrop on"));
    }

    @Test
    public void infoShowsBothFlagsAsSaved() throws Exception {
        run(INFO, "/nodrop enable", "/nodrop on");
        // The toggles made here are checked by the next run, which rereads them from config.yml.
        String info = run(INFO, "/nodrop info", "/nodrop off", "/noinvdrop on");
        assertTrue(info.contains("NoDrop is turned ON") && info.contains("NoInvDrop is turned OFF"));
        info = run(INFO, "/nodrop info");
        assertTrue(info.contains("NoDrop is turned OFF") && info.contains("NoInvDrop is turned ON"));
    }

    @Test
    public void nodropOnKeepsTheItemsOfPermissionNodropOnDeathInAnEnabledWorld() throws Exception {
        run(INFO, "/nodrop enable", "/nodrop on");
        // Trace: no permission keeps STONE, the permission clears it, a mob keeps BONE, and after
        // moving to the never-enabled nether STONE drops again.
        assertEquals("drops: [STONE]\ndrops: []\ndrops: [BONE]\ndrops: [STONE]\n",
                run("die STONE", "perm permission.nodrop", "die STONE", "mob BONE", "world nether", "die STONE"));
        assertEquals("§cNoDrop is turned OFF\ndrops: [STONE]\n",
                run(INFO, "/nodrop off", "perm permission.nodrop", "die STONE"));
    }

    @Test
    public void noinvdropOnStopsPermissionNoinvdropThrowingItemsInAnEnabledWorld() throws Exception {
        // With no world enabled, NoInvDrop cannot be switched on.
        assertEquals("§4You need to enable Nodrop!\n", run(INFO, "/noinvdrop on"));
        run(INFO, "/nodrop enable", "/noinvdrop on");
        assertEquals("STONE left the inventory\nSTONE stayed in the inventory\nSTONE left the inventory\n",
                run("drop STONE", "perm permission.noinvdrop", "drop STONE", "world nether", "drop STONE"));
        assertEquals("§cNoInvDrop is turned OFF\nSTONE left the inventory\n",
                run(INFO, "/noinvdrop off", "perm permission.noinvdrop", "drop STONE"));
    }
}
