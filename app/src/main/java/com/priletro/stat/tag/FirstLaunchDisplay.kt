/*
 * A new instance per use, sending "first_visit_e" once statistics are sendable.
 */
package com.priletro.stat.tag

class FirstLaunchDisplay : EarlyTag("first_visit_e")
