// Stand-in for the Minecraft server's player: prints each thing done to it and keeps its state for tests.
package standin;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class StandInPlayer implements Player {

	public final String name;
	private final Set<String> permissions;
	public double health = 20;
	public double maxHealth = 20;
	public int foodLevel = 20;
	public boolean allowFlight;
	public boolean flying;
	public Inventory inventory;
	public int saves;

	StandInPlayer(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = new HashSet<>(permissions);
	}

	private void print(String line) {
		System.out.println("[" + name + "] " + line);
	}

	public void sendMessage(String message) {
		print(message);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String name) {
		// Only the exact names given on join count; a real server also grants operators
		// permissions whose default is op.
		return permissions.contains(name);
	}

	public void setHealth(double health) {
		// No range check, unlike Bukkit, which throws for health below 0 or above the maximum.
		this.health = health;
		print("* health " + health);
		if (health <= 0) {
			PlayerDeathEvent e = new PlayerDeathEvent(this, name + " died");
			Server.pluginManager.callEvent(e);
			System.out.println(e.getDeathMessage());
		}
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
		print("* food level " + value);
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		print("* allow flight " + flight);
	}

	public void setFlying(boolean value) {
		flying = value;
		print("* flying " + value);
	}

	public void saveData() {
		saves++;
		print("* data saved");
	}

	public void kickPlayer(String message) {
		print("* kicked: " + message);
		quit();
	}

	public InventoryView openInventory(Inventory inventory) {
		this.inventory = inventory;
		print("* opens inventory " + inventory.getTitle() + " (" + inventory.getSize() + " slots)");
		return new InventoryView() {
		};
	}

	/** Fires PlayerQuitEvent, prints its message and takes the player offline. */
	void quit() {
		PlayerQuitEvent e = new PlayerQuitEvent(this, name + " left the game");
		Server.pluginManager.callEvent(e);
		System.out.println(e.getQuitMessage());
		Server.players.remove(name.toLowerCase());
	}
}
