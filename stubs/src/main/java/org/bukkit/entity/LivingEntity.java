// Stand-in for Bukkit's LivingEntity.
package org.bukkit.entity;

import org.bukkit.World;

public interface LivingEntity {
    World getWorld();
}
