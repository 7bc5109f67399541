package oracle.fmwplatform.credentials.wallet;

import java.util.Arrays;

import oracle.fmwplatform.credentials.wallet.WalletManager.CommandArgument;

/**
 * This class defines dependencies between command arguments. For example if
 * 'command1' using argument 'argA' requires argument 'argB' and argument 'argC'
 * then the requiresAll will contain argB and argC. If 'command1' using argument
 * 'argA' requires argument 'argD' or argument 'argE' then requiresOne will
 * contain argD and argE.
 *
 */
class CommandRelationship {

    /**
     * The current command argument.
     */
    private WalletManager.CommandArgument cmdArg;

    /**
     * List of arguments that require at least one.
     */
    private WalletManager.CommandArgument[] requiresOne;

    /**
     * List of arguments that require all listed.
     */
    private WalletManager.CommandArgument[] requiresAll;

    /**
     * List of other arguments that can be used.
     */
    private WalletManager.CommandArgument[] optionals;

    /**
     * List of arguments that should not be used together with the current
     * command argument.
     */
    private WalletManager.CommandArgument[] excludes;

    /**
     * Constructs a {@code CommandRelationship} instance.
     *
     * @param cmdArg the command argument.
     */
    public CommandRelationship(final CommandArgument cmdArg) {
        // The relationship lists stay null here; each getter replaces a null list with an empty
        // array on first use.
        this.cmdArg = cmdArg;
    }

    /**
     * Constructs a {@code CommandRelationship} instance.
     *
     * @param cmdArg the command argument.
     * @param requiresOne list of arguments that require at least one.
     * @param requiresAll list of arguments that require all listed.
     * @param optionals list of other arguments that can be used.
     * @param excludes list of arguments that should not be used together with
     * the current command argument.
     */
    public CommandRelationship(
            final CommandArgument cmdArg,
            final CommandArgument[] requiresOne,
            final CommandArgument[] requiresAll,
            final CommandArgument[] optionals,
            final CommandArgument[] excludes) {
        this.cmdArg = cmdArg;

        // Each supplied array is copied, so later changes to the caller's array do not alter this
        // relationship; a null array leaves the list unset.
        if (requiresOne != null) {
            this.requiresOne = Arrays.copyOf(requiresOne, requiresOne.length);
        }

        if (requiresAll != null) {
            this.requiresAll = Arrays.copyOf(requiresAll, requiresAll.length);
        }

        if (optionals != null) {
            this.optionals = Arrays.copyOf(optionals, optionals.length);
        }

        if (excludes != null) {
            this.excludes = Arrays.copyOf(excludes, excludes.length);
        }
    }

    /**
     * Get the command argument.
     *
     * @return the command argument.
     */
    public CommandArgument getCmdArg() {
        return cmdArg;
    }

    /**
     * Set the command argument.
     *
     * @param cmdArg the command argument.
     * @return a reference to the current instance.
     */
    public CommandRelationship setCmdArg(final CommandArgument cmdArg) {
        this.cmdArg = cmdArg;
        return this;
    }

    /**
     * Get the array of arguments that require at least one.
     *
     * @return the array of arguments that require at least one.
     */
    public CommandArgument[] getRequiresOne() {
        // A missing list is replaced by an empty array, so callers never receive null; the copy
        // returned means changes to it are not seen by this instance.
        if (this.requiresOne == null) {
            this.requiresOne = new CommandArgument[0];
        }
        return Arrays.copyOf(requiresOne, requiresOne.length);
    }

    /**
     * Set the array of arguments that require at least one.
     *
     * @param requiresOne the array of arguments that require at least one.
     * @return a reference to the current instance.
     */
    public CommandRelationship setRequiresOne(
            final CommandArgument[] requiresOne) {
        // A null argument is ignored, so a setter cannot clear a list once it has been set; pass
        // an empty array instead.
        if (requiresOne != null) {
            this.requiresOne = Arrays.copyOf(requiresOne, requiresOne.length);
        }
        return this;
    }

    /**
     * Get the array list of arguments that require all listed.
     *
     * @return the array list of arguments that require all listed.
     */
    public CommandArgument[] getRequiresAll() {
        if (this.requiresAll == null) {
            this.requiresAll = new CommandArgument[0];
        }

        return Arrays.copyOf(requiresAll, requiresAll.length);
    }

    /**
     * Set the array list of arguments that require all listed.
     *
     * @param requiresAll the array list of arguments that require all.
     * @return a reference to the current instance.
     */
    public CommandRelationship setRequiresAll(
            final CommandArgument[] requiresAll) {
        if (requiresAll != null) {
            this.requiresAll = Arrays.copyOf(requiresAll, requiresAll.length);
        }

        return this;
    }

    /**
     * Get the array list of other arguments that can be used.
     *
     * @return the array list of other arguments that can be used.
     */
    public CommandArgument[] getOptionals() {
        if (this.optionals == null) {
            this.optionals = new CommandArgument[0];
        }
        return Arrays.copyOf(optionals, optionals.length);
    }

    /**
     * Set the array list of other arguments that can be used.
     *
     * @param optionals the array of other arguments that can be used.
     * @return a reference to the current instance.
     */
    public CommandRelationship setOptionals(
            final CommandArgument[] optionals) {
        if (optionals != null) {
            this.optionals = Arrays.copyOf(optionals, optionals.length);
        }
        return this;
    }

    /**
     * Check if the specified argument is optional.
     *
     * @param cmdArg the command argument.
     * @return {@code true} if the specified argument is optional, {@code false}
     * otherwise.
     */
    public boolean isOptional(final CommandArgument cmdArg) {
        boolean isOptional = false;
        // Matching uses reference equality, so only the same argument instance counts as optional,
        // not one with equal text.
        for (CommandArgument opt : this.getOptionals()) {
            if (opt == cmdArg) {
                isOptional = true;
                break;
            }
        }
        return isOptional;
    }

    /**
     * Get the array list of arguments that should not be used together with the
     * current command argument.
     *
     * @return the array list of command arguments that should not be used
     * together with the current argument.
     */
    public CommandArgument[] getExcludes() {

        if (this.excludes == null) {
            this.excludes = new CommandArgument[0];
        }

        return Arrays.copyOf(excludes, excludes.length);
    }

    /**
     * Set the array list of arguments that should not be used together with the
     * current command argument.
     *
     * @param excludes the array list of arguments that should not be used
     * together with the current command argument.
     * @return a reference to the current instance.
     */
    public CommandRelationship setExcludes(
            final CommandArgument[] excludes) {
        if (excludes != null) {
            this.excludes = Arrays.copyOf(excludes, excludes.length);
        }
        return this;
    }

    /**
     * Checks whether the specified command argument is excluded or not.
     *
     * @param cmdArg the command argument.
     * @return {@code true} if the specified argument is excluded, {@code false}
     * otherwise.
     */
    public boolean isExcluded(final CommandArgument cmdArg) {
        boolean isExcluded = false;
        // Matching uses reference equality, as in isOptional; a list with no entries excludes
        // nothing.
        for (CommandArgument excl : this.getExcludes()) {
            if (excl == cmdArg) {
                isExcluded = true;
                break;
            }
        }
        return isExcluded;
    }

    /**
     * Checks whether this instance is equal to the specified object.
     *
     * @param o the object to be compared.
     * @return {@code true} if the two objects are equal, {@code false}
     * otherwise.
     */
    @Override
    public boolean equals(final Object o) {

        // Equality depends only on the command argument text; the requires, optional and exclude
        // lists are ignored, so two relationships for the same argument with different rules
        // compare equal.
        if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        }

        CommandRelationship that = (CommandRelationship) o;

        return this.cmdArg.getCommandArgText().equals(that.cmdArg.
                getCommandArgText());
    }

    @Override
    public int hashCode() {
        // The hash uses the same text as equals, keeping the two consistent; a null command
        // argument hashes to 0.
        return (cmdArg != null
                ? cmdArg.getCommandArgText().hashCode()
                : 0);
    }
}
