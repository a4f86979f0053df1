// Stand-in for the Bukkit API (inventory holder): only what the plug-in uses; a real server brings its own.
package org.bukkit.inventory;

public interface InventoryHolder {
}
