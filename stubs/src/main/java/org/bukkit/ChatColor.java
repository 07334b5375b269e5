// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    /**
     * Fewer constants than Bukkit.
     */
    AQUA, GREEN, GOLD, RED, DARK_RED;

    @Override
    public String toString() {
        return "\u00a7" + "ba6c4".charAt(ordinal());
    }
}
