// Stand-in for the Bukkit API (player): only what the plug-in uses; a real server brings its own.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface Player extends CommandSender {

	void setHealth(double health);

	double getMaxHealth();

	void setFoodLevel(int value);

	void setAllowFlight(boolean flight);

	void setFlying(boolean value);

	void saveData();

	void kickPlayer(String message);

	InventoryView openInventory(Inventory inventory);
}
