/*
 * Test plugin that, once enabled, fires the implementation event naming itself.
 */
package fr.jalrevio.langapi;

import fr.jalrevio.langapi.events.LangAPIImplementationEvent;

import org.bukkit.plugin.java.JavaPlugin;

public class Demo extends JavaPlugin {
	public void onEnable() {
		getServer().getPluginManager().callEvent(new LangAPIImplementationEvent(this));
	}
}
