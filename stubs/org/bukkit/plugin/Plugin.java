// Stand-in for the Bukkit API (plugin): only what the plug-in uses; a real server brings its own.
package org.bukkit.plugin;

public interface Plugin {
}
