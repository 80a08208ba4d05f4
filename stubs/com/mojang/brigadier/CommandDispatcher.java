// Stand-in for Brigadier
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;

public class CommandDispatcher<S> {
	public final Map<String, LiteralArgumentBuilder<S>> roots = new TreeMap<>();
	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) { roots.put(command.getLiteral(), command); return command; }
	public int execute(String input, S source) throws CommandSyntaxException {
		// Matches the whole input against root literals only, unlike Brigadier, which parses
		// arguments and child nodes.
		LiteralArgumentBuilder<S> node = roots.get(input);
		if (node == null || !node.getRequirement().test(source) || node.getCommand() == null) { throw new CommandSyntaxException("Unknown or incomplete command: " + input); }
		return node.getCommand().run(new CommandContext<>(source));
	}
}
