/*
 * Pairs a reflected method with its argument list and renders both as text.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * <p>Value object holding a method and its arguments.</p>
 */
public final class ReflectedCall {

  private final Method method;
  private final List<?> arguments;

  ReflectedCall(Method method, List<?> arguments) {
    this.method = method;
    // Stores an unmodifiable view, not a copy, so later changes to the caller's list still show
    // through.
    this.arguments = Collections.unmodifiableList(arguments);
  }

  public Method getMethod() {
    return method;
  }

  @Override
  public String toString() {
    return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(), this.method.getName(), arguments);
  }

}
