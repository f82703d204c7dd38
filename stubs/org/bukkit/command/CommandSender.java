// Stand-in for Bukkit's CommandSender, given as NAME=PERMISSION,...; what it is sent is printed.
package org.bukkit.command;

import java.util.Arrays;
import java.util.List;

public class CommandSender {
	private final List<String> given;

	public CommandSender(String given) {
		this.given = Arrays.asList(given.split("[=,]"));
	}

	public String getName() {
		return given.get(0);
	}

	public boolean hasPermission(String permission) {
		return given.lastIndexOf(permission) > 0;
	}

	public void sendMessage(String message) {
		System.out.println("to " + getName() + ": " + message);
	}
}
