/*
 * Declares a favorite add keyed by fenLei, id and type that answers with a ZYAddressDelete.
 */
package com.dordara.taxagent.contract.favorite;

import com.dordara.taxagent.httpbean.ZYAddressDelete;
import com.dordara.taxagent.net.ResponseCallback;

public interface FavoriteAddContract {
    void addFavorite(String fenLei, String id, String type, ResponseCallback<ZYAddressDelete> callback);
}
