// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.*;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements LivingEntity, CommandSender {
    private final Set<String> permissions = new HashSet<>();
    private final PrintStream out;
    private World world = () -> "world";

    public Player(PrintStream out) {
        this.out = out;
    }

    public Player getPlayer() {
        return this;
    }

    @Override
    public World getWorld() {
        return world;
    }

    /**
     * Bukkit's Player has no setWorld; this stub swaps the world without teleporting.
     */
    public void setWorld(World world) {
        this.world = world;
    }

    public void addPermission(String name) {
        permissions.add(name);
    }

    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    @Override
    public void sendMessage(String message) {
        out.println(message);
    }
}
