// Stand-in for Bukkit's ConsoleCommandSender.
package org.bukkit.command;

import java.util.Collections;

public class ConsoleCommandSender extends CommandSender {
	public ConsoleCommandSender() {
		super("console", Collections.<String>emptyList());
	}
}
