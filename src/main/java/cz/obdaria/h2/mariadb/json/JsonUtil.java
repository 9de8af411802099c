/*
 * Parses H2 values into JSONPath documents backed by Jackson nodes, and turns matched nodes back
 * into VARCHAR values.
 */
package cz.obdaria.h2.mariadb.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.jayway.jsonpath.*;
import com.jayway.jsonpath.spi.json.JacksonJsonNodeJsonProvider;

import org.h2.value.Value;
import org.h2.value.ValueVarchar;

public class JsonUtil {
  /**
   * With SUPPRESS_EXCEPTIONS set, path reads return null instead of throwing, for example when a
   * path is missing.
   */
  private static final ParseContext PARSER = JsonPath.using(Configuration.builder()
      .jsonProvider(new JacksonJsonNodeJsonProvider()).options(Option.SUPPRESS_EXCEPTIONS).build());

  public static DocumentContext jsonDocumentFromValue(Value value) {
    try {
      return PARSER.parse(value.getString());
    } catch (RuntimeException e) {
      return null;
    }
  }

  public static Value valueFromJsonNode(JsonNode node) {
    return ValueVarchar.get(node.asText());
  }
}
