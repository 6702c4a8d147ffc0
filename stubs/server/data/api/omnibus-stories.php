{
 "lastmod": 1735689600,
 "stories": [
  {
   "id": 101,
   "slug": "fog-season",
   "date": "2024-12-20",
   "end_date": "2099-12-31",
   "prominence": 2,
   "beta": false,
   "apps": [
    "omnibus"
   ],
   "link": "https://www.stories.example/fog-season",
   "title": "Fog season sale",
   "excerpt": "Made-up story for tests.",
   "author": "Test Desk",
   "content_html": "<p>All lighthouse games are on sale. (Made-up test data.)</p>",
   "image_url": "https://www.gamehost.example/games/lantern-keeper/wide-menu.png",
   "categories": [
    3
   ]
  }
 ]
}