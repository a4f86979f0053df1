/*
 * Serves as the plugin's entry point: when the server enables the plugin, it prints two console
 * lines, binds ten command names to their executor objects, and then registers four event
 * listeners with the plugin manager.
 */
package eu.torvivel.erstesplugin.main;

import eu.torvivel.erstesplugin.cmds.KillCmd;
import eu.torvivel.erstesplugin.cmds.LeaveCmd;
import eu.torvivel.erstesplugin.cmds.MuellCmd;
import eu.torvivel.erstesplugin.cmds.ReloadCmd;
import eu.torvivel.erstesplugin.cmds.SaveCmd;
import eu.torvivel.erstesplugin.cmds.fly.FlyCmd;
import eu.torvivel.erstesplugin.cmds.fly.aFlyCmd;
import eu.torvivel.erstesplugin.cmds.fly.dFlyCmd;
import eu.torvivel.erstesplugin.cmds.heal.FoodCmd;
import eu.torvivel.erstesplugin.cmds.heal.HealCmd;
import eu.torvivel.erstesplugin.listener.ChatListener;
import eu.torvivel.erstesplugin.listener.DeathListener;
import eu.torvivel.erstesplugin.listener.JoinListener;
import eu.torvivel.erstesplugin.listener.QuitListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	@Override
	public void onEnable() {
		
		System.out.println("Plugin wurde geladen!");
		System.out.println("Made by Beispielautor");
		
		
		// Each of these names must be declared in the plugin's plugin.yml; otherwise getCommand
		// returns null, setExecutor throws a NullPointerException, and every later command and
		// listener below is left unregistered.
		this.getCommand("heal").setExecutor(new HealCmd());
		this.getCommand("food").setExecutor(new FoodCmd());
		this.getCommand("leaveserver").setExecutor(new LeaveCmd());
		this.getCommand("muell").setExecutor(new MuellCmd());
		this.getCommand("flyhelp").setExecutor(new FlyCmd());
		this.getCommand("afly").setExecutor(new aFlyCmd());
		this.getCommand("dfly").setExecutor(new dFlyCmd());
		this.getCommand("spkill").setExecutor(new KillCmd());
		this.getCommand("srl").setExecutor(new ReloadCmd());
		this.getCommand("ssave").setExecutor(new SaveCmd());
		
		PluginManager pm = Bukkit.getPluginManager();
		
		// Passing this plugin as owner ties each listener to it, so Bukkit stops delivering events
		// to them once the plugin is disabled.
		pm.registerEvents(new JoinListener(), this);
		pm.registerEvents(new QuitListener(), this);
		pm.registerEvents(new DeathListener(), this);
		pm.registerEvents(new ChatListener(), this);
		
	}
	
	
	
}
