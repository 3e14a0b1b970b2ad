// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent {
    ItemStack itemInHand;
    public boolean cancelled;
    /**
     * Unlike Bukkit, built from the item alone.
     */
    public BlockPlaceEvent(ItemStack itemInHand) { this.itemInHand = itemInHand; }
    public ItemStack getItemInHand() { return itemInHand; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
