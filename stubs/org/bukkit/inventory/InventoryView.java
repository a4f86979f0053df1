// Stand-in for the Bukkit API (an opened inventory): only what the plug-in uses; a real server brings its own.
package org.bukkit.inventory;

public abstract class InventoryView {
}
