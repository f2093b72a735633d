// Bukkit API stand-in.
package org.bukkit.command;

public class Command {
	private String name;
	private CommandExecutor executor;

	public Command(String name) {
		this.name = name;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// Throws when no executor is set, unlike Bukkit, where a plugin command defaults to its
		// plugin.
		return executor.onCommand(sender, this, label, args);
	}
	public String getName() {
		return name;
	}
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
