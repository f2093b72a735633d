/*
 * Registers with the API each plugin whose implementation event arrives, but only when its
 * plugin.yml lists this API's name among its hard dependencies.
 */
package fr.jalrevio.langapi.events;

import fr.jalrevio.langapi.LangAPI;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class EventListener implements Listener {
	private LangAPI api;
	
	public EventListener(LangAPI plugin) {
		api = plugin;
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPluginEnable(LangAPIImplementationEvent event) {
		Plugin plugin = event.getPlugin();
		// Plugins without a depend list are skipped.
		if (plugin.getDescription().getDepend() != null && api.getDescription() != null) {
			if (plugin.getDescription().getDepend().contains(api.getDescription().getName())) {
				api.registerPlugin(plugin);
			}
		}
	}
}
