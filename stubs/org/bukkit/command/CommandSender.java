// Stand-in for Bukkit's CommandSender: NAME=PERMISSION,...
package org.bukkit.command;

import java.util.Arrays;

public class CommandSender {
	private final String[] given;

	public CommandSender(String given) {
		this.given = given.split("[=,]");
	}

	public String getName() {
		return given[0];
	}

	public boolean hasPermission(String permission) {
		return Arrays.asList(given).lastIndexOf(permission) > 0;
	}

	/**
	 * Prints to standard output instead of messaging the sender.
	 */
	public void sendMessage(String message) {
		System.out.println("to " + getName() + ": " + message);
	}
}
