package me.lormerio.NoDrop;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class MyPlayerListener implements Listener{
	
	
    @EventHandler
    public void onEntityDeath(EntityDeathEvent event){
        boolean player = event.getEntity() instanceof Player;

        // Fires for every dying entity; non-players keep their drops.
        if (!player){
        	return;}       
        Player p = (Player)event.getEntity();
        // Only players holding this permission lose their drops; experience is handled separately
        // and still drops.
        if (p.hasPermission("permission.nodrop")){       	
        	event.getDrops().clear();       
        }
	
	}
}
