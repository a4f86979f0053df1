// Stand-in for the Bukkit API (listener): only what the plug-in uses; a real server brings its own.
package org.bukkit.event;

public interface Listener {
}
