// Bukkit stand-in.
package org.bukkit.inventory;

public record Inventory(String getTitle, ItemStack[] slots) {
    public ItemStack[] getContents() { return slots.clone(); }
    /**
     * Bukkit clears slots past items; this keeps them.
     */
    public void setContents(ItemStack[] items) { System.arraycopy(items, 0, slots, 0, items.length); }
}
