/*
 * Keeps one shared repository in a static field. getInstance creates it lazily under a class lock
 * and checks again inside the lock.
 */
package com.tortelix.mechanicalsowner.core.data.api;

/**
 * 通用请求仓库：CommonModel / FeedBackViewModel 通过它发起任意接口请求
 */
public class FeedBackRepository extends BaseRepository {

    private static FeedBackRepository instance;

    public FeedBackRepository() {
        super();
        // Constructing the class directly also replaces the shared instance.
        instance = this;
    }

    public static FeedBackRepository getInstance() {
        if (instance == null) {
            synchronized (FeedBackRepository.class) {
                if (instance == null) {
                    instance = new FeedBackRepository();
                }
            }
        }
        return instance;
    }
}
