/*
 * Figure for one room in a lock-state canvas: a status image sits above the room name and room
 * type, and the image and colour come from a room-state code. Each item is created against a
 * canvas and inserts itself at the end of it, which also gives it the canvas's current style. The
 * state code indexes a static table of shared images and colours built once per class. Selection
 * overrides the colour with yellow and deselection restores the stored state's colour, while the
 * Small style drops the image and uses smaller fonts.
 */
package com.alrotec.lockhub.doorlock.v5.viewer;

import java.util.Hashtable;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.wb.swt.SWTResourceManager;

public class LockStateItem extends Item
{
	
	/**
	 * Loaded once when the class initialises, from resources beside this class, and shared by
	 * every item.
	 */
	private static Image readyImage = new Image(null, LockStateItem.class.getResourceAsStream("rs_ready.png"));
	private static Image usedImage = new Image(null, LockStateItem.class.getResourceAsStream("rs_used.png"));
	private static Image usedGroupImage = new Image(null, LockStateItem.class.getResourceAsStream("rs_usedGroup.png"));
	private static Image usedHourImage = new Image(null, LockStateItem.class.getResourceAsStream("rs_usedHour.png"));
	private static Image repairImage = new Image(null, LockStateItem.class.getResourceAsStream("rs_repair.png"));
	private static Image dirtyImage = new Image(null, LockStateItem.class.getResourceAsStream("rs_dirty.png"));
	private static Image dunningImage = new Image(null, LockStateItem.class.getResourceAsStream("rs_dunning.png"));

	
	/**
	 * Holds only codes that setRoomState accepted from statusMetas; 0 maps to readyImage.
	 */
	private int roomState = 0;
	
	private Label roomNameLabel;
	private Label roomTypeLabel;
	private ImageFigure statusImage;
	private Style style = Style.Full;
	
	static class StatusMeta
	{
		private Image image;
		private Color color;
		
		public StatusMeta(Image image, Color color)
		{
			this.image = image;
			this.color = color;
		}
		
		public Image getImage()
		{
			return image;
		}
		
		public Color getColor()
		{
			return color;
		}
	}
	
	/**
	 * Maps state codes 0 to 6 to an image and a fill colour; codes 4, 5 and 6 share one colour,
	 * and 2 and 3 share another.
	 */
	private static Hashtable statusMetas = new Hashtable<Integer , StatusMeta>();
	static
	{
		statusMetas.put( 0 , new StatusMeta( readyImage , 				new Color(null,207,248,208 ) ) );
		statusMetas.put( 1 , new StatusMeta( usedImage , 				new Color(null,208,208,152 ) ) );
		statusMetas.put( 2 , new StatusMeta( usedGroupImage , 			new Color(null,211,207,196 ) ) );
		statusMetas.put( 3 , new StatusMeta( usedHourImage , 			new Color(null,211,207,196 ) ) );
		statusMetas.put( 4 , new StatusMeta( repairImage , 				new Color(null,255,94,92 ) ) );
		statusMetas.put( 5 , new StatusMeta( dirtyImage , 				new Color(null,255,94,92 ) ) );
		statusMetas.put( 6 , new StatusMeta( dunningImage , 			new Color(null,255,94,92 ) ) );
	}
		
	public LockStateItem(LockStateCanvas parent)
	{
		// Passes parent.getItemCount() as the index, so each new item goes to the end of the
		// canvas.
		this(parent, parent.getItemCount(), "", "", 0);
	}

	private LockStateItem(final LockStateCanvas lockStateCanvas, int index, final String room, final String roomType, final int roomState)
	{
		this.setLayoutManager(new XYLayout());
		
		this.setOpaque( true );
		
		this.statusImage = new ImageFigure(null);
		// Fixed XYLayout slots 80 wide: the image at y 0 to 50, the name at y 50 and the type at y
		// 70, each label 16 high.
		this.add( this.statusImage , new Rectangle(0, 0, 80, 50));
		
		this.roomNameLabel = new Label("",null);
		this.add( this.roomNameLabel , new Rectangle(0, 50, 80, 16));
		this.roomNameLabel.setForegroundColor( ColorConstants.black );
		this.roomNameLabel.setLabelAlignment( PositionConstants.CENTER );
		
		this.roomTypeLabel = new Label("",null);
		this.add( this.roomTypeLabel , new Rectangle(0, 70, 80, 16));
		this.roomTypeLabel.setForegroundColor( ColorConstants.black );
		this.roomTypeLabel.setLabelAlignment( PositionConstants.CENTER );
		
		this.setRoomName( room );
		this.setRoomType( roomType );
		this.setRoomState( 0 );
		
		// Inserting last means the labels and image already exist when insertItem calls setStyle,
		// which sets their fonts and may remove the image.
		lockStateCanvas.insertItem(this, index);
	}
	
	public String getRoomName()
	{
		return getText();
	}

	public void setRoomName(final String roomName)
	{
		// The name is stored as the Item text, which rejects null, and then copied to the visible
		// label.
		this.setText(roomName);
		this.roomNameLabel.setText( this.getText() );
	}
	
	public String getRoomType()
	{
		return roomTypeLabel.getText();
	}
	
	public void setRoomType(final String roomType)
	{
	   this.roomTypeLabel.setText( roomType );
	}
	
	public int getRoomState()
	{
		 return this.roomState;
	}

	public void setRoomState(int roomState)
	{
		// Unknown codes are ignored and leave state, image and colours unchanged; the int key is
		// autoboxed for the lookup.
		if(!statusMetas.containsKey( roomState ))
			return;
		this.roomState = roomState;
		statusImage.setImage( ((StatusMeta)statusMetas.get( roomState )).getImage() );
		setForegroundColor( ((StatusMeta)statusMetas.get( roomState )).getColor() );
		setBackgroundColor( ((StatusMeta)statusMetas.get( roomState )).getColor() );
	}
	
	
	public void setSelected( boolean selected )
	{
		if( selected )
		{
			setForegroundColor( ColorConstants.yellow );
			setBackgroundColor( ColorConstants.yellow );
		}
		else
		{
			// Deselecting restores the colour of the stored state, which only ever holds a key
			// accepted by setRoomState.
			setForegroundColor( ((StatusMeta)statusMetas.get( this.roomState )).getColor() );
			setBackgroundColor( ((StatusMeta)statusMetas.get( this.roomState )).getColor() );
		}
	}

	public void clear()
	{
		this.setRoomName("");
		this.setRoomType("");
		this.setRoomState( 0 );
	}
	
	public Style getStyle()
	{
		return style;
	}

	/**
	 * Full always sets the larger fonts and re-adds the image only if it was removed. Small acts
	 * only while the image is attached, so a second Small call changes nothing.
	 */
	public void setStyle(Style style)
	{
		this.style = style;
		if(this.style == Style.Full)
		{
			this.roomNameLabel.setFont( SWTResourceManager.getFont("Arial", 16, SWT.BOLD) );
			this.roomTypeLabel.setFont( SWTResourceManager.getFont("Arial", 10, SWT.BOLD) );
			if (statusImage.getParent() == this) return;
			
			this.add(statusImage, new Rectangle(0,0,80,50));
		}
		else if (statusImage.getParent() == this)
		{
			this.roomNameLabel.setFont( SWTResourceManager.getFont("Arial", 14, SWT.BOLD) );
			this.roomTypeLabel.setFont( SWTResourceManager.getFont("Arial", 8, SWT.BOLD) );
			this.remove( statusImage );
		}
	}
	
	/**
	 * Builds a one-column tooltip from the non-null, non-empty strings in argument order; if all
	 * six are empty, no tooltip is set and any earlier one stays.
	 */
	public void setToolTips(String t1 , String t2 ,  String t3 ,  String t4 , String t5 , String t6)
	{
		
		Figure figure = new Figure();
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		gridLayout.makeColumnsEqualWidth = false;
		figure.setLayoutManager( gridLayout );
		  
		Label text;
		if( t1 != null && (t1).length() != 0 )
		{
			text = new Label( t1 , null );
			figure.add( text );
		}
		
		if( t2 != null && (t2).length() != 0 )
		{
			text = new Label( t2 , null );
			figure.add( text );
		}
		 
		if( t3 != null && (t3).length() != 0 )
		{
			text = new Label( t3 , null );
			figure.add( text );
		}
		
		if( t4 != null && (t4).length() != 0 )
		{
			text = new Label( t4 , null );
			figure.add( text );
		}
		
		if( t5 != null && (t5).length() != 0 )
		{
			text = new Label( t5 , null );
			figure.add( text );
		}
		
		if( t6 != null && (t6).length() != 0 )
		{
			text = new Label( t6 , null );
			figure.add( text );
		}
	

		if( figure.getChildren().size() > 0 )
		{
			this.setToolTip( figure );
		}
	}
	 
	
	static public enum Style
	{
		Full,
		Small
	}
}
