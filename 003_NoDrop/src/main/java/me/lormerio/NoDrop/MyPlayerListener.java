/*
 * Empties the item drops of every dying player who holds the nodrop permission; deaths of other
 * entities are left alone.
 */
package me.lormerio.NoDrop;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class MyPlayerListener implements Listener{
	
	
    @EventHandler
    public void onEntityDeath(EntityDeathEvent event){

        if (!(event.getEntity() instanceof Player)){
        	return;}       
        Player p = (Player)event.getEntity();
        if (p.hasPermission("permission.nodrop")){       	
        	// Clearing the event's drop list in place stops the items from spawning; dropped
        	// experience is not changed here.
        	event.getDrops().clear();       
        }
	
	}
}
