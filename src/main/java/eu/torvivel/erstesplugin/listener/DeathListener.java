/*
 * Saves a dying player's data, then replaces the server's default death broadcast with a
 * colour-coded line naming that player.
 */
package eu.torvivel.erstesplugin.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener{

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		
		p.saveData();
		
		e.setDeathMessage("§7Der Spieler §c" + p.getName() + "§7 ist gestorben!");
		
	}
	
}
