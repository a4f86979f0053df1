// Stand-in for the Bukkit API (inventory): only what the plug-in uses; a real server brings its own.
package org.bukkit.inventory;

public interface Inventory {

	int getSize();

	String getTitle();
}
