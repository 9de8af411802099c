/*
 * Implements a deterministic SQL function that reads one scalar from a JSON value by a JSONPath,
 * yielding SQL NULL for null arguments, when no document context is obtained, or when the read
 * node is null, JSON null, an object or an array.
 */
package cz.obdaria.h2.mariadb.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;

import cz.obdaria.h2.api.FunctionDefinition;

import org.h2.value.Value;
import org.h2.value.ValueNull;

public class JsonValue implements FunctionDefinition {
  @Override
  public String getName() {
    return "JSON_VALUE";
  }

  @Override
  public String getMethodName() {
    return "jsonValue";
  }

  @Override
  public boolean isDeterministic() {
    return true;
  }

  public static Value jsonValue(Value json, String path) {
    if (json == null || path == null) {
      return ValueNull.INSTANCE;
    }
    JsonPath compiled = JsonPath.compile(path);
    // Wildcards, deep scans and filters make a path indefinite, so it could match several nodes
    // instead of one scalar.
    if (!compiled.isDefinite()) {
      return ValueNull.INSTANCE;
    }
    DocumentContext ctx = JsonUtil.jsonDocumentFromValue(json);
    if (ctx == null) {
      return ValueNull.INSTANCE;
    }
    JsonNode result = ctx.read(path, JsonNode.class);
    if (result == null || result.isNull() || !result.isValueNode()) {
      return ValueNull.INSTANCE;
    }
    return JsonUtil.valueFromJsonNode(result);
  }
}
