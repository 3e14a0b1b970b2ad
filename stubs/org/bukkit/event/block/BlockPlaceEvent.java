// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent {
    ItemStack block;
    public boolean cancelled;
    public BlockPlaceEvent(ItemStack block) { this.block = block; }
    public ItemStack getBlock() { return block; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
