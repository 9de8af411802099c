/*
 * Uses an in-memory H2 database to check that JSON_VALUE returns a scalar array element as text
 * and null for an object element.
 */
package cz.obdaria.h2.mariadb.json;

import static org.junit.Assert.*;

import java.sql.DriverManager;

import org.junit.Test;

public class JsonValueTest {
  @Test
  public void jsonValue() throws Exception {
    var connection = DriverManager.getConnection("jdbc:h2:mem:");
    // Registration must come before the query so that the alias exists.
    new JsonValue().register(connection);
    var rs = connection.createStatement()
        .executeQuery("SELECT JSON_VALUE('[36,{}]', '$[0]'), JSON_VALUE('[36,{}]', '$[1]')");
    rs.next();
    assertEquals("36", rs.getString(1));
    assertEquals(null, rs.getString(2));
  }
}
