/*
 * Declares no members of its own, so it holds only what BaseBean provides.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class SetDriverForWorkBean extends BaseBean {

}
