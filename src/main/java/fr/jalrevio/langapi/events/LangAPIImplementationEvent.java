/*
 * Bukkit event that carries the plugin raising it; the one static HandlerList is returned by both
 * the instance getter and the static getHandlerList, as Bukkit's event registration expects.
 */
package fr.jalrevio.langapi.events;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.Plugin;

public class LangAPIImplementationEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private Plugin plugin;

	public LangAPIImplementationEvent(Plugin plugin) {
		this.plugin = plugin;
	}

	public Plugin getPlugin() {
		return plugin;
	}
	public HandlerList getHandlers() {
		return handlers;
	}
	public static HandlerList getHandlerList() {
		return handlers;
	}
}
