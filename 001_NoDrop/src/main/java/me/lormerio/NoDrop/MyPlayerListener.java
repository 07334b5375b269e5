/*
 * Keeps items from leaving players who have permission: when one dies, the drop list is emptied,
 * and items thrown by hand are held back by cancelling the event. Each handler reads the plugin's
 * config on every event. It acts only when both the world's "path.<world name>" flag and the
 * matching feature flag are true.
 */
package me.lormerio.NoDrop;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

public class MyPlayerListener implements Listener {

    /**
     * Each constructor call sets this static field, and both handlers read config through it, so
     * it must be set before events arrive.
     */
    public static NoDrop plugin;
    
    public MyPlayerListener(NoDrop instance) {
	plugin = instance;
    }
    
    @EventHandler
    public void onEntityDeath (EntityDeathEvent event) {
	// A world with no key reads as false, so nothing happens until /nodrop enable sets it; for
	// example, a death in world "nether" checks "path.nether".
	if (plugin.getConfig().getBoolean("path." + event.getEntity().getWorld().getName())) {
	    if (plugin.getConfig().getBoolean("DropItemsOnDeath")) {
  		if (event.getEntity() instanceof Player) {
  		    if (((Player) event.getEntity()).hasPermission("permission.nodrop")) {
  		        event.getDrops().clear();
  		    }
		}
   	    }
	}
    }
    
    @EventHandler
    public void onPlayerDropItem (PlayerDropItemEvent event) {
	Player player = event.getPlayer();
        if (plugin.getConfig().getBoolean("path." + event.getPlayer().getWorld().getName())) {
            if (plugin.getConfig().getBoolean("DropItemsFromInv")) {
	        if (player.hasPermission("permission.noinvdrop")) {
            	    if (event.getItemDrop().getItemStack().getType() == event.getItemDrop().getItemStack().getType()) {
            	        event.setCancelled(true);
   	    	    }
	        }
            }
        }
    }
}
