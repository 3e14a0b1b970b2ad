/*
 * Runs the plugin against the stub server: each test loads a fresh instance with its config in its
 * own folder, then fires commands and events and checks what the stub player has open. One test
 * covers the recipe, click actions and place cancelling; the other checks a stored item survives
 * onDisable and re-enabling.
 */
package Main;

import static org.bukkit.Bukkit.*;
import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class MainTest {
    Player player = new Player("Steve");
    /**
     * A new folder per run keeps saved Data from earlier runs out of this one.
     */
    String folder = "target/" + System.nanoTime();
    Main plugin;

    @Before public void enable() throws Exception { plugin = (Main) load(folder); }

    Inventory backUp(CommandSender sender) {
        // Command and args go unread for this label, so null is passed; a non-player sender opens
        // nothing, leaving openedInventory null.
        plugin.onCommand(sender, null, "backup", null);
        return player.openedInventory;
    }

    void click(Action action) throws Exception { callEvent(new PlayerInteractEvent(player, action)); }

    @Test public void backpackOpensOnClickInAirAndIsNotPlaced() throws Exception {
        var recipe = recipes.get(0);
        assertEquals("DDD,DED,DDD{D=DIAMOND, E=ENDER_CHEST}", String.join(",", recipe.rows) + recipe.ingredients);
        click(RIGHT_CLICK_AIR);
        player.itemInHand = recipe.result;
        click(RIGHT_CLICK_BLOCK);
        assertNull(player.openedInventory);
        click(RIGHT_CLICK_AIR);
        assertNotNull(player.openedInventory);
        assertTrue(callEvent(new BlockPlaceEvent(recipe.result)).cancelled);
        assertFalse(callEvent(new BlockPlaceEvent(new ItemStack(CHEST))).cancelled);
    }
    @Test public void closedBackpackSurvivesRestart() throws Exception {
        assertNull(backUp(new CommandSender() {}));
        var backpack = backUp(player);
        backpack.slots()[53] = recipes.get(0).result;
        callEvent(new InventoryCloseEvent(player, backpack));
        plugin.onDisable();
        Main.menu.clear();
        enable();
        assertArrayEquals(backpack.slots(), backUp(player).getContents());
    }
}
