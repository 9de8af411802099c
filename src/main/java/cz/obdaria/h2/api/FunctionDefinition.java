/*
 * Implementations register a method of their own class as an H2 SQL function.
 */
package cz.obdaria.h2.api;

import java.sql.*;

public interface FunctionDefinition {
  String getName();

  String getMethodName();

  boolean isDeterministic();

  default void register(Connection connection) throws SQLException {
    // The alias points at the runtime class, so the named method must be public and static there.
    connection.createStatement().execute("CREATE ALIAS " + getName()
        + (isDeterministic() ? " DETERMINISTIC" : "") + " FOR \"" + getClass().getName() + "." + getMethodName() + "\"");
  }
}
