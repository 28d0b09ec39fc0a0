/* Stand-in for AdColony's ad listener: told when an ad attempt ends. */
package com.jirbo.adcolony;

public interface w {
  void a(av ad);
}
