/*
 * Base for command handlers. The constructor binds the subclass as the executor of the named
 * command and logs a debug line with the subclass name; a name not declared by the plugin makes
 * getCommand return null and throw here.
 */
package com.lorsalia.papelmagico.models;

import com.lorsalia.papelmagico.Main;
import com.lorsalia.papelmagico.utils.logtype.LogType;

import org.bukkit.command.CommandExecutor;

public abstract class LBCommand implements CommandExecutor
{
	protected final Main main;

	public LBCommand(Main main, String command)
	{
		this.main = main;

		this.main.getCommand(command).setExecutor(this);

		LogType.getLogger(LogType.DEBUG, getClass().getSimpleName() + " carregado com sucesso");
	}
}
