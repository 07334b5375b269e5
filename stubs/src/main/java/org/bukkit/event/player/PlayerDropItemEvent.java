// Stand-in for Bukkit's PlayerDropItemEvent.
package org.bukkit.event.player;

import org.bukkit.entity.*;

/**
 * Unlike Bukkit's, this is not an Event and not Cancellable.
 */
public class PlayerDropItemEvent {
    private final Player player;
    private final Item itemDrop;
    private boolean cancelled;

    public PlayerDropItemEvent(Player player, Item itemDrop) {
        this.player = player;
        this.itemDrop = itemDrop;
    }

    public Player getPlayer() {
        return player;
    }

    public Item getItemDrop() {
        return itemDrop;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
