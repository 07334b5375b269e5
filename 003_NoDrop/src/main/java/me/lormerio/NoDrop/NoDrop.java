/*
 * Registers a MyPlayerListener with the server's plugin manager when enabled.
 */
package me.lormerio.NoDrop;

import org.bukkit.plugin.java.JavaPlugin;

public class NoDrop extends JavaPlugin {
    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new MyPlayerListener(), this);
    }
}
