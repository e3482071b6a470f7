/*
 * Serializable root for the data classes, letting them be put into bundles or intents.
 */
package com.ixvoro.dduser.base;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
