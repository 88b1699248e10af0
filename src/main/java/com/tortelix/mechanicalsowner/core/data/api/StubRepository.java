/*
 * Adds nothing to BaseRepository, so instances offer only apiService and subscription handling.
 */
package com.tortelix.mechanicalsowner.core.data.api;

public class StubRepository extends BaseRepository {

}
