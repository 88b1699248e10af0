/*
 * Declares a serializable BaseBean subtype that adds nothing of its own.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class ClockIn extends BaseBean implements Serializable {

}
