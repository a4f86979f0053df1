/*
 * Saves a leaving player's data first, then swaps the default quit broadcast for a colour-coded
 * message naming that player.
 */
package eu.torvivel.erstesplugin.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener{

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		p.saveData();
		
		e.setQuitMessage("§7Der Spieler §a" + p.getName() + "§7 hat den Server verlassen!");
		
	}
	
}
