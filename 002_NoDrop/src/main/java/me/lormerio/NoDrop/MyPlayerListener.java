/*
 * Clears the item drops of any player who dies, leaving deaths of other entities unchanged.
 */
package me.lormerio.NoDrop;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class MyPlayerListener implements Listener{

	public static NoDrop plugin;

	@EventHandler
	public void onEntityDeath (EntityDeathEvent e) {
		if (e.getEntity() instanceof Player) {
			// Emptying the drops list keeps the player's items from appearing where they died.
			e.getDrops().clear();
		}
	}
}
