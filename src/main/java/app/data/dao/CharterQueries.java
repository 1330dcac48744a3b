/*
 * Declares the charter operations that CharterDao carries out: storing a list, clearing every row,
 * and observing all stored charters as LiveData.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import com.briberio.nagarpalika.data.network.response.CharterResponse;
import java.util.List;

/**
 * Charter queries; CharterDao implements them.
 */
public interface CharterQueries {
  void insert(List<CharterResponse> charters);
  void deleteAll();
  LiveData<List<CharterResponse>> getCharters();
}
