// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    AQUA, GRAY, GREEN, YELLOW;
    public String toString() { return "\u00a7" + "b7ae".charAt(ordinal()); }
}
