package eu.torvivel.erstesplugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Server;
import standin.StandInPlayer;

/** Drives the plug-in as the stand-in server loads it from plugin.yml, through console lines. */
class PluginTest {

	/**
	 * Refusal shared by most commands; /muell, /srl and /ssave print other text, as
	 * withoutPermissionNothingChanges shows.
	 */
	private static final String REFUSED = "§c[SERVER] Du besitzt nicht ausreichend Rechte für diesen Befehl!";

	@BeforeEach
	void start() {
		// Server's maps are static, so clearing players and reloading the plug-in before every
		// test keeps players, permissions and listeners from carrying over.
		Server.start();
	}

	/** Runs console lines and returns what they print. */
	private static String run(String... lines) {
		// Kept so the finally block can put the real stream back even if a line throws; otherwise
		// later tests would print into a dead buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Auto-flush and UTF-8 make every println reach the buffer with the § colour codes and
		// umlauts intact for toString below.
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines) {
				Server.handle(line);
			}
		} finally {
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

	/**
	 * An expected line must equal a whole output line, so a prefix such as "[Alice] " is part of
	 * the match.
	 */
	private static void contains(String out, String... lines) {
		for (String line : lines) {
			assertTrue(out.lines().anyMatch(line::equals), line + " missing in:\n" + out);
		}
	}

	private static long count(String out, String line) {
		return out.lines().filter(line::equals).count();
	}

	private static StandInPlayer player(String name) {
		// Same lower-case key Server.handle uses; null once the player has quit or been kicked.
		return Server.players.get(name.toLowerCase());
	}

	@Test
	void loadsAndSetsUpItsTenCommands() {
		// Exactly the commands declared in plugin.yml, each given an executor by onEnable; without
		// one, dispatch would hit a null executor.
		assertEquals(Set.of("heal", "food", "leaveserver", "muell", "flyhelp", "afly", "dfly", "spkill", "srl", "ssave"), Server.commands.keySet());
		Server.commands.values().forEach(command -> assertNotNull(command.getExecutor()));
	}

	@Test
	void healHealsSelfAndOthers() {
		// "hurt Alice 5 5" sets health 5 and food level 5, so ending at 20 shows /heal raised both
		// players to their maximum.
		String out = run("join Alice healme.heal.self healme.heal.others", "join Bob", "hurt Alice 5 5", "hurt Bob 5 5", "Alice /heal", "Alice /heal bob");
		assertEquals(20, player("Alice").health);
		assertEquals(20, player("Bob").health);
		contains(out, "[Alice] §a[SERVER] Du hast dich voll geheilt!", "[Bob] §a[SERVER] Du wurdest von §6Alice§a geheilt!", "[Alice] §a[SERVER] Du hast den Spieler §6Bob§a geheilt!");
	}

	@Test
	void foodFeeds() {
		contains(run("join Alice healme.food.self", "hurt Alice 20 3", "Alice /food"), "[Alice] §a[SERVER] Du hast dich gefüttert!");
		assertEquals(20, player("Alice").foodLevel);
	}

	@Test
	void leaveserverSavesAndKicks() {
		run("join Alice sp.cmd.leave");
		StandInPlayer alice = player("Alice");
		contains(run("Alice /leaveserver"), "[Alice] §a[SERVER] Account wird gespeichert...", "§7Der Spieler §aAlice§7 hat den Server verlassen!");
		// Joining already saves once (saves stays 1 in withoutPermissionNothingChanges), so 3
		// means /leaveserver caused two more saves before the kick.
		assertEquals(3, alice.saves);
		assertNull(player("Alice"));
	}

	@Test
	void muellOpensTheBin() {
		contains(run("join Alice sp.cmd.muell", "Alice /muell"), "[Alice] §a[SERVER] Du hast den Muelleimer geoeffnet. Wirf dein Muell rein!");
		assertEquals("§6§lMuelleimer", player("Alice").inventory.getTitle());
		assertEquals(27, player("Alice").inventory.getSize());
	}

	@Test
	void flyhelpShowsHelp() {
		contains(run("join Alice sp.fly", "Alice /flyhelp"), "[Alice] §7---Fly-Help---", "[Alice] §a/afly - Aktiviert den Fly modus!", "[Alice] §a/dfly - Deaktiviert den Fly modus!");
	}

	@Test
	void aflyAndDflySwitchFlightForSelfAndOthers() {
		run("join Alice sp.fly sp.fly.others", "join Bob", "Alice /afly", "Alice /afly Bob");
		assertTrue(player("Alice").allowFlight && player("Alice").flying && player("Bob").allowFlight && player("Bob").flying);
		contains(run("Alice /dfly", "Alice /dfly Bob"), "[Bob] §a[SERVER] Der Spieler §6Alice§a hat dein Fly-Modus deaktiviert!");
		assertFalse(player("Alice").allowFlight || player("Alice").flying || player("Bob").allowFlight || player("Bob").flying);
		// With no player name the console runs the command, so the message carries no "[name] "
		// prefix.
		contains(run("/afly Bob"), "§a[SERVER] Du hast den Spieler §6Bob§a in den Fly-Modus gesetzt!");
		assertTrue(player("Bob").flying);
		contains(run("/dfly Bob"), "§a[SERVER] Du hast den Spieler §6Bob§a den Fly-Modus deaktiviert!");
		assertFalse(player("Bob").flying);
	}

	@Test
	void spkillKillsTheTarget() {
		String out = run("join Alice sp.kill.others", "join Bob", "Alice /spkill Bob");
		assertEquals(0, player("Bob").health);
		contains(out, "§7Der Spieler §cBob§7 ist gestorben!", "[Alice] §a[SERVER] Du hast den Spieler §6Bob§a getötet!");
	}

	@Test
	void srlReloadsThePlugin() {
		contains(run("join Alice sp.reload bukkit.command.reload", "Alice /srl"), "[Alice] §a[SERVER] Der Server wird Reloadet!", "Plugin wurde geladen!");
		contains(run("/srl"), "§a[SERVER] Der Server wird Reloadet!", "Reload complete.");
	}

	@Test
	void ssaveSavesTheServer() {
		run("join Alice sp.save minecraft.command.save-all", "join Bob");
		contains(run("Alice /ssave"), "[Alice] §a[SERVER] Sie haben den Server gespeichert!");
		// Each player saved once on join; after Alice's /ssave Bob is at 2 (one server-wide save)
		// and Alice at 3, one save more than Bob.
		assertEquals(3, player("Alice").saves);
		assertEquals(2, player("Bob").saves);
		contains(run("/ssave"), "§a[SERVER] Sie haben den Server gespeichert!", "Saved the game.");
		assertEquals(3, player("Bob").saves);
	}

	@Test
	void joinQuitAndChatListeners() {
		contains(run("join Alice"), "§7Der Spieler §aAlice§7 hat den Server betreten", "[Alice] §aWilkommen auf unseren Server!");
		contains(run("Alice hallo"), "[ChatListener]Eine nachricht von einen Spieler wurde geschikt");
		// One save from joining, one from the chat message.
		assertEquals(2, player("Alice").saves);
		contains(run("quit Alice"), "§7Der Spieler §aAlice§7 hat den Server verlassen!");
	}

	@Test
	void withoutPermissionNothingChanges() {
		run("join Alice", "join Bob", "hurt Alice 5 5", "hurt Bob 5 5");
		String out = run("Alice /heal", "Alice /heal Bob", "Alice /food", "Alice /afly", "Alice /afly Bob", "Alice /dfly", "Alice /spkill", "Alice /spkill Bob", "Alice /flyhelp", "Alice /leaveserver");
		// Ten commands give ten identical refusals.
		assertEquals(10, count(out, "[Alice] " + REFUSED));
		// These three together must print exactly one line, a refusal without the [SERVER] tag.
		assertEquals(List.of("[Alice] §cDu besitzt nicht ausreichend Rechte für diesen Befehl!"), run("Alice /muell", "Alice /srl", "Alice /ssave").lines().toList());
		StandInPlayer alice = player("Alice");
		// The single save is the one from joining; no refused command changed any state.
		assertTrue(alice.health == 5 && alice.foodLevel == 5 && !alice.flying && alice.inventory == null && alice.saves == 1);
		assertEquals(5, player("Bob").health);
	}

	@Test
	void wildcardsGrantSelfAndOthers() {
		run("join Alice healme.heal.* sp.fly.* sp.kill.*", "join Bob");
		String out = run("Alice /heal", "Alice /heal Bob", "Alice /food", "Alice /afly", "Alice /afly Bob", "Alice /dfly", "Alice /dfly Bob", "Alice /spkill Bob", "Alice /spkill");
		assertFalse(out.contains(REFUSED));
		// Nine commands yield 13 green [SERVER] lines, counting those sent to Bob as well as to
		// Alice.
		assertEquals(13, out.lines().filter(line -> line.contains("§a[SERVER]")).count());
	}

	@Test
	void offlineTargetIsReported() {
		run("join Alice");
		String out = run("Alice /heal Bob", "Alice /afly Bob", "Alice /dfly Bob", "Alice /spkill Bob");
		// Bob never joined, so each of the four commands taking a player name reports him offline.
		assertEquals(4, count(out, "[Alice] §c[SERVER] Der angegebene Spieler ist nicht Online!"));
	}

	@Test
	void wrongArgumentCountsGetTheirNotice() {
		run("join Alice healme.heal.* sp.fly.* sp.kill.* sp.cmd.leave sp.cmd.muell sp.reload sp.save", "join Bob");
		String out = run("Alice /heal a b", "Alice /afly a b", "Alice /dfly a b", "Alice /spkill a b", "Alice /food x", "Alice /food x y",
				"Alice /leaveserver x", "Alice /leaveserver x y", "Alice /muell x", "Alice /flyhelp x", "Alice /srl x", "Alice /ssave x");
		// Twelve lines go in and ten come out in this order, so two of the commands must print
		// nothing at all.
		assertEquals(List.of("[Alice] §c[SERVER] Benutze bitte /heal <SPIELER>!", "[Alice] §c[SERVER] Benutze bitte /afly <SPIELER>!",
				"[Alice] §c[SERVER] Benutze bitte /dfly <SPIELER>!", "[Alice] §c[SERVER] Benutze bitte /spkill <SPIELER>!",
				"[Alice] §c[SERVER] Du kannst dich nur selber Fooden!", "[Alice] §c[SERVER] Du kannst nur für dich den Server verlassen!",
				"[Alice] §cBitte benutze /muell!", "[Alice] §c[SERVER] Du kannst nur dich selber das Fly-Help Menu aufrufen!",
				"[Alice] §a[SERVER] Für diesen Befehl kannst du keine Argumente angeben!", "[Alice] §c[SERVER] Dieser Befehl besitzt keine Argumente!"),
				out.lines().toList());
	}

	@Test
	void consoleSpkillPrintsItsLine() {
		// As console, /spkill with no name prints only this line, without the [SERVER] tag.
		assertEquals(List.of("Nur Spieler koennen diesen Befehl nutzen!"), run("/spkill").lines().toList());
	}
}
