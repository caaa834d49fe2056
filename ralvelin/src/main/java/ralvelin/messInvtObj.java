package ralvelin;

/**
 * The value type of Mess_Item_Stock_Non_Consumable.MessInvtMap, which nothing fills yet.
 */
public class messInvtObj {
}
