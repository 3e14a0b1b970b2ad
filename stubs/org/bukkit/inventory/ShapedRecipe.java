// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class ShapedRecipe {
    public ItemStack result;
    public String[] rows;
    public Map<Character, Material> ingredients = new HashMap<>();
    public ShapedRecipe(ItemStack result) { this.result = result; }
    public void shape(String... rows) { this.rows = rows; }
    /**
     * Accepts keys absent from the shape; Bukkit throws.
     */
    public void setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); }
}
