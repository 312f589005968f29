/*
 * Reads and writes the cart_items table for CartItemDao by turning SQLite rows into CartItemEntity
 * objects and entity fields into bound statement parameters. Writes run through performSuspending
 * on a writable connection inside a transaction, using either the three entity adapters or
 * statements prepared by hand. Single-row lookups use a read-only connection without a
 * transaction. List and aggregate reads are returned as Flows from createFlow, which runs the
 * query again whenever cart_items is invalidated, so any write made here shows up in those Flows.
 * Every query prepares its statement, resolves column indexes by name, steps through rows and
 * closes the statement in a finally block.
 */
package com.rensalia.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.rensalia.local.entity.CartItemEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Holds no cart state of its own: apart from the three adapters built at construction, every call
 * goes straight to db. The suppressed warnings have no effect at run time.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class CartItemDao_Impl(
  private val db: RoomDatabase,
) : CartItemDao {
  /**
   * One adapter serves every insertCartItem call; its SQL and binding order are defined in
   * InsertAdapter below.
   */
  private val insertAdapter: EntityInsertAdapter<CartItemEntity> = InsertAdapter()
  /**
   * Keys on localId alone, so only that field of the passed entity matters when deleting.
   */
  private val deleteAdapter: EntityDeleteOrUpdateAdapter<CartItemEntity> = DeleteAdapter()
  /**
   * Rewrites every column of the row whose localId equals the entity's localId.
   */
  private val updateAdapter: EntityDeleteOrUpdateAdapter<CartItemEntity> = UpdateAdapter()

  /**
   * Runs with isReadOnly false and inTransaction true, so the insert commits or rolls back as a
   * unit. An entity with localId 0 gets a new row; a nonzero localId that already exists replaces
   * that row through INSERT OR REPLACE.
   */
  public override suspend fun insertCartItem(item: CartItemEntity) {
    return performSuspending(db, false, true) { _connection: SQLiteConnection ->
      insertAdapter.insert(_connection, item)
    }
  }

  /**
   * Matches the row by the entity's localId. If no row has that id, the UPDATE changes nothing and
   * raises no error, and the affected-row count from handle is discarded.
   */
  public override suspend fun updateCartItem(item: CartItemEntity) {
    return performSuspending(db, false, true) { _connection: SQLiteConnection ->
      updateAdapter.handle(_connection, item)
    }
  }

  /**
   * Deletes by localId only. For example, an entity with localId 7 and stale other fields still
   * removes row 7.
   */
  public override suspend fun deleteCartItem(item: CartItemEntity) {
    return performSuspending(db, false, true) { _connection: SQLiteConnection ->
      deleteAdapter.handle(_connection, item)
    }
  }

  /**
   * Each emission is a fresh list of all rows. Any write to cart_items, including the writes in
   * this class, makes the Flow query again and emit again.
   */
  public override fun getCartItems(): Flow<List<CartItemEntity>> {
    // Larger localId values come first; for example, stored ids 3, 8 and 5 come out as 8, 5, 3.
    val _sql: String = "SELECT * FROM cart_items ORDER BY localId DESC"
    // The false argument means the query runs outside a transaction. The table array tells Room
    // which table's changes trigger a new query.
    return createFlow(db, false, arrayOf("cart_items")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved once by name before stepping. getColumnIndexOrThrow fails if the
        // result lacks a column, so renaming a column means changing every lookup like these.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "backgroundColor")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfTotalPrice: Int = getColumnIndexOrThrow(_stmt, "totalPrice")
        val _columnIndexOfSelectedVariantId: Int = getColumnIndexOrThrow(_stmt, "selectedVariantId")
        val _columnIndexOfSelectedVariantName: Int = getColumnIndexOrThrow(_stmt, "selectedVariantName")
        val _columnIndexOfSelectedVariantPrice: Int = getColumnIndexOrThrow(_stmt, "selectedVariantPrice")
        val _columnIndexOfVatTaxId: Int = getColumnIndexOrThrow(_stmt, "vatTaxId")
        val _columnIndexOfVatTaxRate: Int = getColumnIndexOrThrow(_stmt, "vatTaxRate")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfCategoryJson: Int = getColumnIndexOrThrow(_stmt, "categoryJson")
        val _columnIndexOfVatTaxJson: Int = getColumnIndexOrThrow(_stmt, "vatTaxJson")
        val _columnIndexOfVariantsJson: Int = getColumnIndexOrThrow(_stmt, "variantsJson")
        // An empty table yields an empty list, never null.
        val _result: MutableList<CartItemEntity> = mutableListOf<CartItemEntity>()
        // Each step advances one row and returns false after the last row, which ends the loop.
        while (_stmt.step()) {
          val _item: CartItemEntity
          val _tmpLocalId: Int
          // The INTEGER is read as Long and narrowed with toInt, which keeps the low 32 bits; a
          // stored value above Int.MAX_VALUE would therefore wrap to a negative Int.
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId).toInt()
          val _tmpProductId: Int
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpBackgroundColor: String
          _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpPrice: Float
          // REAL values come back as Double and are narrowed to Float, so a stored 19.99 becomes
          // the nearest Float rather than the exact Double.
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice).toFloat()
          val _tmpQuantity: Int
          _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
          val _tmpTotalPrice: Float
          _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice).toFloat()
          val _tmpSelectedVariantId: Int?
          if (_stmt.isNull(_columnIndexOfSelectedVariantId)) {
            _tmpSelectedVariantId = null
          } else {
            _tmpSelectedVariantId = _stmt.getLong(_columnIndexOfSelectedVariantId).toInt()
          }
          val _tmpSelectedVariantName: String?
          if (_stmt.isNull(_columnIndexOfSelectedVariantName)) {
            _tmpSelectedVariantName = null
          } else {
            _tmpSelectedVariantName = _stmt.getText(_columnIndexOfSelectedVariantName)
          }
          val _tmpSelectedVariantPrice: Float?
          if (_stmt.isNull(_columnIndexOfSelectedVariantPrice)) {
            _tmpSelectedVariantPrice = null
          } else {
            _tmpSelectedVariantPrice = _stmt.getDouble(_columnIndexOfSelectedVariantPrice).toFloat()
          }
          val _tmpVatTaxId: Int?
          if (_stmt.isNull(_columnIndexOfVatTaxId)) {
            _tmpVatTaxId = null
          } else {
            _tmpVatTaxId = _stmt.getLong(_columnIndexOfVatTaxId).toInt()
          }
          // Unlike the variant and tax id columns, vatTaxRate is read without a null check,
          // matching its non-null Float type.
          val _tmpVatTaxRate: Float
          _tmpVatTaxRate = _stmt.getDouble(_columnIndexOfVatTaxRate).toFloat()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpCategoryJson: String
          _tmpCategoryJson = _stmt.getText(_columnIndexOfCategoryJson)
          val _tmpVatTaxJson: String
          _tmpVatTaxJson = _stmt.getText(_columnIndexOfVatTaxJson)
          val _tmpVariantsJson: String
          _tmpVariantsJson = _stmt.getText(_columnIndexOfVariantsJson)
          // Arguments are positional, so their order must match CartItemEntity's constructor. The
          // same mapping is repeated in all four row-reading methods, and a new column has to be
          // added to each of them.
          _item = CartItemEntity(_tmpLocalId,_tmpProductId,_tmpName,_tmpImageUrl,_tmpBackgroundColor,_tmpDescription,_tmpPrice,_tmpQuantity,_tmpTotalPrice,_tmpSelectedVariantId,_tmpSelectedVariantName,_tmpSelectedVariantPrice,_tmpVatTaxId,_tmpVatTaxRate,_tmpCategoryId,_tmpCategoryJson,_tmpVatTaxJson,_tmpVariantsJson)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws
        // partway through.
        _stmt.close()
      }
    }
  }

  /**
   * Runs with isReadOnly true and no transaction. It returns a single snapshot, not a Flow, so
   * later changes are not observed.
   */
  public override suspend fun getCartItemByProduct(productId: Int, description: String): CartItemEntity? {
    // Both conditions must match exactly, and description is compared as text. With no ORDER BY,
    // if several rows share the same productId and description, which one LIMIT 1 returns is
    // unspecified.
    val _sql: String = "SELECT * FROM cart_items WHERE productId = ? AND description = ? LIMIT 1"
    return performSuspending(db, true, false) { connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        // Parameter indexes are 1-based and follow the order of the ? marks in _sql.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, description)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "backgroundColor")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfTotalPrice: Int = getColumnIndexOrThrow(_stmt, "totalPrice")
        val _columnIndexOfSelectedVariantId: Int = getColumnIndexOrThrow(_stmt, "selectedVariantId")
        val _columnIndexOfSelectedVariantName: Int = getColumnIndexOrThrow(_stmt, "selectedVariantName")
        val _columnIndexOfSelectedVariantPrice: Int = getColumnIndexOrThrow(_stmt, "selectedVariantPrice")
        val _columnIndexOfVatTaxId: Int = getColumnIndexOrThrow(_stmt, "vatTaxId")
        val _columnIndexOfVatTaxRate: Int = getColumnIndexOrThrow(_stmt, "vatTaxRate")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfCategoryJson: Int = getColumnIndexOrThrow(_stmt, "categoryJson")
        val _columnIndexOfVatTaxJson: Int = getColumnIndexOrThrow(_stmt, "vatTaxJson")
        val _columnIndexOfVariantsJson: Int = getColumnIndexOrThrow(_stmt, "variantsJson")
        val _result: CartItemEntity?
        if (_stmt.step()) {
          val _tmpLocalId: Int
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId).toInt()
          val _tmpProductId: Int
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpBackgroundColor: String
          _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpPrice: Float
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice).toFloat()
          val _tmpQuantity: Int
          _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
          val _tmpTotalPrice: Float
          _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice).toFloat()
          val _tmpSelectedVariantId: Int?
          if (_stmt.isNull(_columnIndexOfSelectedVariantId)) {
            _tmpSelectedVariantId = null
          } else {
            _tmpSelectedVariantId = _stmt.getLong(_columnIndexOfSelectedVariantId).toInt()
          }
          val _tmpSelectedVariantName: String?
          if (_stmt.isNull(_columnIndexOfSelectedVariantName)) {
            _tmpSelectedVariantName = null
          } else {
            _tmpSelectedVariantName = _stmt.getText(_columnIndexOfSelectedVariantName)
          }
          val _tmpSelectedVariantPrice: Float?
          if (_stmt.isNull(_columnIndexOfSelectedVariantPrice)) {
            _tmpSelectedVariantPrice = null
          } else {
            _tmpSelectedVariantPrice = _stmt.getDouble(_columnIndexOfSelectedVariantPrice).toFloat()
          }
          val _tmpVatTaxId: Int?
          if (_stmt.isNull(_columnIndexOfVatTaxId)) {
            _tmpVatTaxId = null
          } else {
            _tmpVatTaxId = _stmt.getLong(_columnIndexOfVatTaxId).toInt()
          }
          val _tmpVatTaxRate: Float
          _tmpVatTaxRate = _stmt.getDouble(_columnIndexOfVatTaxRate).toFloat()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpCategoryJson: String
          _tmpCategoryJson = _stmt.getText(_columnIndexOfCategoryJson)
          val _tmpVatTaxJson: String
          _tmpVatTaxJson = _stmt.getText(_columnIndexOfVatTaxJson)
          val _tmpVariantsJson: String
          _tmpVariantsJson = _stmt.getText(_columnIndexOfVariantsJson)
          _result = CartItemEntity(_tmpLocalId,_tmpProductId,_tmpName,_tmpImageUrl,_tmpBackgroundColor,_tmpDescription,_tmpPrice,_tmpQuantity,_tmpTotalPrice,_tmpSelectedVariantId,_tmpSelectedVariantName,_tmpSelectedVariantPrice,_tmpVatTaxId,_tmpVatTaxRate,_tmpCategoryId,_tmpCategoryJson,_tmpVatTaxJson,_tmpVariantsJson)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Because = ? never matches NULL in SQL, rows whose selectedVariantId is NULL can never be
   * returned by this lookup. As with the product lookup, any one of several matching rows may come
   * back.
   */
  public override suspend fun getCartItemByVariant(variantId: Int): CartItemEntity? {
    val _sql: String = "SELECT * FROM cart_items WHERE selectedVariantId = ? LIMIT 1"
    return performSuspending(db, true, false) { connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, variantId.toLong())
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "backgroundColor")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfTotalPrice: Int = getColumnIndexOrThrow(_stmt, "totalPrice")
        val _columnIndexOfSelectedVariantId: Int = getColumnIndexOrThrow(_stmt, "selectedVariantId")
        val _columnIndexOfSelectedVariantName: Int = getColumnIndexOrThrow(_stmt, "selectedVariantName")
        val _columnIndexOfSelectedVariantPrice: Int = getColumnIndexOrThrow(_stmt, "selectedVariantPrice")
        val _columnIndexOfVatTaxId: Int = getColumnIndexOrThrow(_stmt, "vatTaxId")
        val _columnIndexOfVatTaxRate: Int = getColumnIndexOrThrow(_stmt, "vatTaxRate")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfCategoryJson: Int = getColumnIndexOrThrow(_stmt, "categoryJson")
        val _columnIndexOfVatTaxJson: Int = getColumnIndexOrThrow(_stmt, "vatTaxJson")
        val _columnIndexOfVariantsJson: Int = getColumnIndexOrThrow(_stmt, "variantsJson")
        val _result: CartItemEntity?
        if (_stmt.step()) {
          val _tmpLocalId: Int
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId).toInt()
          val _tmpProductId: Int
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpBackgroundColor: String
          _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpPrice: Float
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice).toFloat()
          val _tmpQuantity: Int
          _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
          val _tmpTotalPrice: Float
          _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice).toFloat()
          val _tmpSelectedVariantId: Int?
          if (_stmt.isNull(_columnIndexOfSelectedVariantId)) {
            _tmpSelectedVariantId = null
          } else {
            _tmpSelectedVariantId = _stmt.getLong(_columnIndexOfSelectedVariantId).toInt()
          }
          val _tmpSelectedVariantName: String?
          if (_stmt.isNull(_columnIndexOfSelectedVariantName)) {
            _tmpSelectedVariantName = null
          } else {
            _tmpSelectedVariantName = _stmt.getText(_columnIndexOfSelectedVariantName)
          }
          val _tmpSelectedVariantPrice: Float?
          if (_stmt.isNull(_columnIndexOfSelectedVariantPrice)) {
            _tmpSelectedVariantPrice = null
          } else {
            _tmpSelectedVariantPrice = _stmt.getDouble(_columnIndexOfSelectedVariantPrice).toFloat()
          }
          val _tmpVatTaxId: Int?
          if (_stmt.isNull(_columnIndexOfVatTaxId)) {
            _tmpVatTaxId = null
          } else {
            _tmpVatTaxId = _stmt.getLong(_columnIndexOfVatTaxId).toInt()
          }
          val _tmpVatTaxRate: Float
          _tmpVatTaxRate = _stmt.getDouble(_columnIndexOfVatTaxRate).toFloat()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpCategoryJson: String
          _tmpCategoryJson = _stmt.getText(_columnIndexOfCategoryJson)
          val _tmpVatTaxJson: String
          _tmpVatTaxJson = _stmt.getText(_columnIndexOfVatTaxJson)
          val _tmpVariantsJson: String
          _tmpVariantsJson = _stmt.getText(_columnIndexOfVariantsJson)
          _result = CartItemEntity(_tmpLocalId,_tmpProductId,_tmpName,_tmpImageUrl,_tmpBackgroundColor,_tmpDescription,_tmpPrice,_tmpQuantity,_tmpTotalPrice,_tmpSelectedVariantId,_tmpSelectedVariantName,_tmpSelectedVariantPrice,_tmpVatTaxId,_tmpVatTaxRate,_tmpCategoryId,_tmpCategoryJson,_tmpVatTaxJson,_tmpVariantsJson)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Quantities of 2 and 3 sum to 5. On an empty table SUM still produces one row, but its value is
   * NULL, so the Flow emits null rather than 0.
   */
  public override fun getTotalQuantity(): Flow<Int?> {
    val _sql: String = "SELECT SUM(quantity) FROM cart_items"
    return createFlow(db, false, arrayOf("cart_items")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // SUM over INTEGER values is read as Long and then narrowed to Int, with the same
            // 32-bit wrap as the row reads.
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits null when no row matches, because step returns false, and also when the matched quantity
   * is NULL. Like every Flow here, it queries again after any change to cart_items, not only
   * changes to the matched row.
   */
  public override fun getProductQuantity(productId: Int): Flow<Int?> {
    val _sql: String = "SELECT quantity FROM cart_items WHERE localId = ? LIMIT 1"
    return createFlow(db, false, arrayOf("cart_items")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId.toLong())
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Adds up every row with this productId, such as two variants with quantities 1 and 4, which
   * emit 5. If no row has the productId, SUM yields NULL and the Flow emits null.
   */
  public override fun getProductTotalQuantity(productId: Int): Flow<Int?> {
    val _sql: String = "SELECT SUM(quantity) FROM cart_items WHERE productId = ?"
    return createFlow(db, false, arrayOf("cart_items")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, productId.toLong())
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sums the stored totalPrice column as it is and does not recompute price times quantity. For
   * example, rows holding 7.5 and 2.0 emit 9.5, and an empty table emits null.
   */
  public override fun getCartTotal(): Flow<Float?> {
    val _sql: String = "SELECT SUM(totalPrice) FROM cart_items"
    return createFlow(db, false, arrayOf("cart_items")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Float?
        if (_stmt.step()) {
          val _tmp: Float?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // The Double sum is narrowed to Float, so large or finely fractional totals lose
            // precision here.
            _tmp = _stmt.getDouble(0).toFloat()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * With no ORDER BY the row order is unspecified, unlike getCartItems. A category with no rows
   * emits an empty list.
   */
  public override fun getCartItemsByCategory(categoryId: Int): Flow<List<CartItemEntity>> {
    val _sql: String = "SELECT * FROM cart_items WHERE categoryId = ?"
    return createFlow(db, false, arrayOf("cart_items")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, categoryId.toLong())
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "backgroundColor")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfTotalPrice: Int = getColumnIndexOrThrow(_stmt, "totalPrice")
        val _columnIndexOfSelectedVariantId: Int = getColumnIndexOrThrow(_stmt, "selectedVariantId")
        val _columnIndexOfSelectedVariantName: Int = getColumnIndexOrThrow(_stmt, "selectedVariantName")
        val _columnIndexOfSelectedVariantPrice: Int = getColumnIndexOrThrow(_stmt, "selectedVariantPrice")
        val _columnIndexOfVatTaxId: Int = getColumnIndexOrThrow(_stmt, "vatTaxId")
        val _columnIndexOfVatTaxRate: Int = getColumnIndexOrThrow(_stmt, "vatTaxRate")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfCategoryJson: Int = getColumnIndexOrThrow(_stmt, "categoryJson")
        val _columnIndexOfVatTaxJson: Int = getColumnIndexOrThrow(_stmt, "vatTaxJson")
        val _columnIndexOfVariantsJson: Int = getColumnIndexOrThrow(_stmt, "variantsJson")
        val _result: MutableList<CartItemEntity> = mutableListOf<CartItemEntity>()
        while (_stmt.step()) {
          val _item: CartItemEntity
          val _tmpLocalId: Int
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId).toInt()
          val _tmpProductId: Int
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpBackgroundColor: String
          _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpPrice: Float
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice).toFloat()
          val _tmpQuantity: Int
          _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
          val _tmpTotalPrice: Float
          _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice).toFloat()
          val _tmpSelectedVariantId: Int?
          if (_stmt.isNull(_columnIndexOfSelectedVariantId)) {
            _tmpSelectedVariantId = null
          } else {
            _tmpSelectedVariantId = _stmt.getLong(_columnIndexOfSelectedVariantId).toInt()
          }
          val _tmpSelectedVariantName: String?
          if (_stmt.isNull(_columnIndexOfSelectedVariantName)) {
            _tmpSelectedVariantName = null
          } else {
            _tmpSelectedVariantName = _stmt.getText(_columnIndexOfSelectedVariantName)
          }
          val _tmpSelectedVariantPrice: Float?
          if (_stmt.isNull(_columnIndexOfSelectedVariantPrice)) {
            _tmpSelectedVariantPrice = null
          } else {
            _tmpSelectedVariantPrice = _stmt.getDouble(_columnIndexOfSelectedVariantPrice).toFloat()
          }
          val _tmpVatTaxId: Int?
          if (_stmt.isNull(_columnIndexOfVatTaxId)) {
            _tmpVatTaxId = null
          } else {
            _tmpVatTaxId = _stmt.getLong(_columnIndexOfVatTaxId).toInt()
          }
          val _tmpVatTaxRate: Float
          _tmpVatTaxRate = _stmt.getDouble(_columnIndexOfVatTaxRate).toFloat()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpCategoryJson: String
          _tmpCategoryJson = _stmt.getText(_columnIndexOfCategoryJson)
          val _tmpVatTaxJson: String
          _tmpVatTaxJson = _stmt.getText(_columnIndexOfVatTaxJson)
          val _tmpVariantsJson: String
          _tmpVariantsJson = _stmt.getText(_columnIndexOfVariantsJson)
          _item = CartItemEntity(_tmpLocalId,_tmpProductId,_tmpName,_tmpImageUrl,_tmpBackgroundColor,_tmpDescription,_tmpPrice,_tmpQuantity,_tmpTotalPrice,_tmpSelectedVariantId,_tmpSelectedVariantName,_tmpSelectedVariantPrice,_tmpVatTaxId,_tmpVatTaxRate,_tmpCategoryId,_tmpCategoryJson,_tmpVatTaxJson,_tmpVariantsJson)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets quantity and recomputes totalPrice in SQL from the row's stored price. For example, price
   * 2.5 and qty 3 store quantity 3 and totalPrice 7.5. selectedVariantPrice is not used. A qty of
   * 0 is stored as given and does not delete the row, and a localId with no row changes nothing.
   */
  public override suspend fun updateQuantity(localId: Int, qty: Int) {
    val _sql: String = "UPDATE cart_items SET quantity = ?, totalPrice = price * ? WHERE localId = ?"
    return performSuspending(db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // qty is bound twice because it fills two separate ? marks, one for quantity and one for
        // the multiplier.
        _stmt.bindLong(_argIndex, qty.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, qty.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, localId.toLong())
        // A single step runs the UPDATE; its Boolean result is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one transaction. Observing Flows then emit an empty list, and the SUM
   * Flows emit null.
   */
  public override suspend fun clearCart() {
    val _sql: String = "DELETE FROM cart_items"
    return performSuspending(db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the same row that deleteCartItem would delete for an entity with this localId, without
   * needing the other fields.
   */
  public override suspend fun deleteById(localId: Int) {
    val _sql: String = "DELETE FROM cart_items WHERE localId = ?"
    return performSuspending(db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The 18 columns listed in createQuery must stay in the same order as the indexes bound in bind.
   */
  private class InsertAdapter : EntityInsertAdapter<CartItemEntity>() {
    /**
     * nullif turns a bound localId of 0 into NULL, and any other value is inserted as given. OR
     * REPLACE makes a clash on a key or unique column replace the existing row instead of failing.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `cart_items` (`localId`,`productId`,`name`,`imageUrl`,`backgroundColor`,`description`,`price`,`quantity`,`totalPrice`,`selectedVariantId`,`selectedVariantName`,`selectedVariantPrice`,`vatTaxId`,`vatTaxRate`,`categoryId`,`categoryJson`,`vatTaxJson`,`variantsJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CartItemEntity) {
      // localId is always bound as a number; the conversion of 0 to NULL happens inside the SQL,
      // not here.
      statement.bindLong(1, entity.localId.toLong())
      statement.bindLong(2, entity.productId.toLong())
      statement.bindText(3, entity.name)
      statement.bindText(4, entity.imageUrl)
      statement.bindText(5, entity.backgroundColor)
      statement.bindText(6, entity.description)
      statement.bindDouble(7, entity.price.toDouble())
      statement.bindLong(8, entity.quantity.toLong())
      statement.bindDouble(9, entity.totalPrice.toDouble())
      val _tmpSelectedVariantId: Int? = entity.selectedVariantId
      // A null Kotlin value is bound as SQL NULL; otherwise it is widened to Long or Double or
      // bound as text, matching how the read paths narrow it back.
      if (_tmpSelectedVariantId == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmpSelectedVariantId.toLong())
      }
      val _tmpSelectedVariantName: String? = entity.selectedVariantName
      if (_tmpSelectedVariantName == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpSelectedVariantName)
      }
      val _tmpSelectedVariantPrice: Float? = entity.selectedVariantPrice
      if (_tmpSelectedVariantPrice == null) {
        statement.bindNull(12)
      } else {
        statement.bindDouble(12, _tmpSelectedVariantPrice.toDouble())
      }
      val _tmpVatTaxId: Int? = entity.vatTaxId
      if (_tmpVatTaxId == null) {
        statement.bindNull(13)
      } else {
        statement.bindLong(13, _tmpVatTaxId.toLong())
      }
      // The non-null numeric and JSON text fields from here on are bound directly, with no null
      // branch.
      statement.bindDouble(14, entity.vatTaxRate.toDouble())
      statement.bindLong(15, entity.categoryId.toLong())
      statement.bindText(16, entity.categoryJson)
      statement.bindText(17, entity.vatTaxJson)
      statement.bindText(18, entity.variantsJson)
    }
  }

  /**
   * Binds only the key, so the row is found by localId and nothing else in the entity is compared.
   */
  private class DeleteAdapter : EntityDeleteOrUpdateAdapter<CartItemEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `cart_items` WHERE `localId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: CartItemEntity) {
      statement.bindLong(1, entity.localId.toLong())
    }
  }

  /**
   * OR ABORT makes a constraint violation cancel this statement and surface as an error instead of
   * replacing or skipping the row.
   */
  private class UpdateAdapter : EntityDeleteOrUpdateAdapter<CartItemEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `cart_items` SET `localId` = ?,`productId` = ?,`name` = ?,`imageUrl` = ?,`backgroundColor` = ?,`description` = ?,`price` = ?,`quantity` = ?,`totalPrice` = ?,`selectedVariantId` = ?,`selectedVariantName` = ?,`selectedVariantPrice` = ?,`vatTaxId` = ?,`vatTaxRate` = ?,`categoryId` = ?,`categoryJson` = ?,`vatTaxJson` = ?,`variantsJson` = ? WHERE `localId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: CartItemEntity) {
      // Indexes 1 to 18 set the new column values in the same order as InsertAdapter.
      statement.bindLong(1, entity.localId.toLong())
      statement.bindLong(2, entity.productId.toLong())
      statement.bindText(3, entity.name)
      statement.bindText(4, entity.imageUrl)
      statement.bindText(5, entity.backgroundColor)
      statement.bindText(6, entity.description)
      statement.bindDouble(7, entity.price.toDouble())
      statement.bindLong(8, entity.quantity.toLong())
      statement.bindDouble(9, entity.totalPrice.toDouble())
      val _tmpSelectedVariantId: Int? = entity.selectedVariantId
      if (_tmpSelectedVariantId == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmpSelectedVariantId.toLong())
      }
      val _tmpSelectedVariantName: String? = entity.selectedVariantName
      if (_tmpSelectedVariantName == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpSelectedVariantName)
      }
      val _tmpSelectedVariantPrice: Float? = entity.selectedVariantPrice
      if (_tmpSelectedVariantPrice == null) {
        statement.bindNull(12)
      } else {
        statement.bindDouble(12, _tmpSelectedVariantPrice.toDouble())
      }
      val _tmpVatTaxId: Int? = entity.vatTaxId
      if (_tmpVatTaxId == null) {
        statement.bindNull(13)
      } else {
        statement.bindLong(13, _tmpVatTaxId.toLong())
      }
      statement.bindDouble(14, entity.vatTaxRate.toDouble())
      statement.bindLong(15, entity.categoryId.toLong())
      statement.bindText(16, entity.categoryJson)
      statement.bindText(17, entity.vatTaxJson)
      statement.bindText(18, entity.variantsJson)
      // The 19th parameter is the WHERE key. It uses the same localId as index 1, so an update
      // rewrites the row in place and never moves it to a different id.
      statement.bindLong(19, entity.localId.toLong())
    }
  }

  /**
   * getRequiredConverters reports an empty list: every column maps straight to Int, Float or
   * String, so no type converters are needed.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
