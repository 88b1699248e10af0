/*
 * Adds nothing to BaseRepository; it declares no members of its own.
 */
package com.tortelix.mechanicalsowner.core.data.api;

public class ReservedRemote extends BaseRepository {

}
